/*
 * A mutable record reused for four query shapes. Each reader in BankRepository fills only its own
 * fields and leaves the others at 0 or null, so a caller must know which kind of entry a list
 * holds.
 */
package com.sylavio.social.videodownloder.item;

/**
 * One row from BankRepository: a bank, a state, a holiday or an SMS banking entry. Only the
 * fields of its own kind are set.
 */
public class BankEntry {
    // banks
    public int bankId;
    public String bankName;
    public String displayName;
    public String bankBalance;
    public String statement;
    public String customerCare;
    public String internetBanking;
    // no logo ships in the data; the search copies it along
    public String image;
    /**
     * Copied from banks.favorite: 1 when marked and 0 when cleared.
     */
    public int favorite;

    // states
    public int stateId;
    public String stateName;
    /**
     * The same 1 or 0 marking, copied from states.favorite.
     */
    public int stateFavorite;

    // holidays: name and date in one line
    public String holiday;

    // SMS banking
    public String smsBankName;
    public String category;
    public String title;
    public String message;
    public String info;
    public String phoneNumber;
}
