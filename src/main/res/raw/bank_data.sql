CREATE TABLE banks (
    id INTEGER PRIMARY KEY,
    name TEXT NOT NULL,
    short_name TEXT NOT NULL,
    balance TEXT,
    statement TEXT,
    customer_care TEXT,
    internet_banking TEXT,
    menu INTEGER NOT NULL DEFAULT 0,
    favorite INTEGER NOT NULL DEFAULT 0
);

CREATE TABLE states (
    id INTEGER PRIMARY KEY,
    name TEXT NOT NULL,
    favorite INTEGER NOT NULL DEFAULT 0
);

CREATE TABLE holidays (
    id INTEGER PRIMARY KEY,
    state_id INTEGER NOT NULL REFERENCES states (id),
    holiday TEXT NOT NULL
);

CREATE TABLE sms (
    id INTEGER PRIMARY KEY,
    bank_name TEXT NOT NULL,
    category TEXT,
    title TEXT NOT NULL,
    message TEXT,
    info TEXT,
    number TEXT NOT NULL
);

INSERT INTO banks (id, name, short_name, balance, statement, customer_care, internet_banking, menu) VALUES
    (1, 'State Bank of India', 'SBI', '09223766666', '09223866666', '18001234', 'https://www.onlinesbi.sbi', 1),
    (2, 'HDFC Bank', 'HDFC', '18002703333', '18002703355', '18002026161', 'https://netbanking.hdfcbank.com', 1),
    (3, 'ICICI Bank', 'ICICI', '9594612612', '9594613613', '18001080', 'https://www.icicibank.com', 1),
    (4, 'Axis Bank', 'Axis', '18004195959', '18004196969', '18604195555', 'https://www.axisbank.com', 1),
    (5, 'Punjab National Bank', 'PNB', '18001802223', 'Not Available', '18001802222', 'https://www.pnbindia.in', 1),
    (6, 'Bank of Baroda', 'BOB', '8468001111', '8468001122', '18002584455', 'https://www.bankofbaroda.in', 0),
    (7, 'Canara Bank', 'Canara', '09015483483', '09015734734', '18004250018', 'https://canarabank.com', 0),
    (8, 'IDBI Bank', 'IDBI', '18008431122', '18008431133', '18002001947', 'https://www.idbibank.in', 0);

INSERT INTO states (id, name) VALUES
    (101, 'Delhi'),
    (102, 'Karnataka'),
    (103, 'Maharashtra'),
    (104, 'Tamil Nadu'),
    (105, 'West Bengal');

INSERT INTO holidays (state_id, holiday) VALUES
    (101, '26 January - Republic Day'),
    (101, '15 August - Independence Day'),
    (101, '2 October - Gandhi Jayanti'),
    (101, '25 December - Christmas'),
    (102, '26 January - Republic Day'),
    (102, '1 May - May Day'),
    (102, '15 August - Independence Day'),
    (102, '2 October - Gandhi Jayanti'),
    (102, '1 November - Kannada Rajyotsava'),
    (102, '25 December - Christmas'),
    (103, '26 January - Republic Day'),
    (103, '19 February - Chhatrapati Shivaji Maharaj Jayanti'),
    (103, '1 May - Maharashtra Day'),
    (103, '15 August - Independence Day'),
    (103, '2 October - Gandhi Jayanti'),
    (103, '25 December - Christmas'),
    (104, '26 January - Republic Day'),
    (104, '14 April - Tamil New Year and Dr. Ambedkar Jayanti'),
    (104, '1 May - May Day'),
    (104, '15 August - Independence Day'),
    (104, '2 October - Gandhi Jayanti'),
    (104, '25 December - Christmas'),
    (105, '23 January - Netaji Subhas Chandra Bose Jayanti'),
    (105, '26 January - Republic Day'),
    (105, '1 May - May Day'),
    (105, '15 August - Independence Day'),
    (105, '2 October - Gandhi Jayanti'),
    (105, '25 December - Christmas');

INSERT INTO sms (bank_name, category, title, message, info, number) VALUES
    ('State Bank of India', 'Register', 'Register for SMS Banking', 'REG ', 'Type your account number after REG and send it from the mobile number registered with your account.', '09223488888'),
    ('State Bank of India', 'Balance', 'Balance Enquiry', 'BAL', 'Send BAL from your registered mobile number to get your account balance.', '09223766666'),
    ('State Bank of India', 'Statement', 'Mini Statement', 'MSTMT', 'Send MSTMT from your registered mobile number to get your last transactions.', '09223866666'),
    ('ICICI Bank', 'Balance', 'Balance Enquiry', 'IBAL ', 'Type the last 6 digits of your account number after IBAL and send it from your registered mobile number.', '9215676766'),
    ('ICICI Bank', 'Statement', 'Last Transactions', 'ITRAN ', 'Type the last 6 digits of your account number after ITRAN and send it from your registered mobile number.', '9215676766'),
    ('Axis Bank', 'Balance', 'Balance Enquiry', 'BAL ', 'Type your account number after BAL and send it from your registered mobile number.', '5676782'),
    ('Axis Bank', 'Statement', 'Mini Statement', 'MINI ', 'Type your account number after MINI and send it from your registered mobile number.', '5676782'),
    ('Bank of Baroda', 'Balance', 'Balance Enquiry', 'BAL ', 'Type the last 4 digits of your account number after BAL and send it from your registered mobile number.', '8422009988'),
    ('Bank of Baroda', 'Statement', 'Mini Statement', 'MINI ', 'Type the last 4 digits of your account number after MINI and send it from your registered mobile number.', '8422009988');
