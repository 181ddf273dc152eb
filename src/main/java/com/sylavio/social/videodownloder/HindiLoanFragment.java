/*
 * Mirrors the English guide page, using the hindi layout and the paragraph resources without the
 * _en suffix. It reads the loan type from Fun_Guide.selectedLoan while the view is built, so
 * changing that value afterwards has no effect until the view is created again.
 */
package com.sylavio.social.videodownloder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class HindiLoanFragment extends Fragment {

    public View rootView;
    public TextView loanText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.hindi, container, false);
        loanText = rootView.findViewById(R.id.loan_text);
        // Values 1 to 6 each choose one paragraph. Anything else, such as 0, leaves whatever text
        // the layout gives loan_text.
        if (Fun_Guide.selectedLoan==1) {
            // Each string is resolved through the hosting activity's application context.
            loanText.setText(getActivity().getApplicationContext().getString(R.string.personal_loan_paragraph));
        }
        else if (Fun_Guide.selectedLoan==2) {
            loanText.setText(getActivity().getApplicationContext().getString(R.string.home_loan_paragraph));
        }
        else if (Fun_Guide.selectedLoan==3) {
            loanText.setText(getActivity().getApplicationContext().getString(R.string.business_loan_paragraph));
        }
        else if (Fun_Guide.selectedLoan==4) {
            loanText.setText(getActivity().getApplicationContext().getString(R.string.car_loan_paragraph));
        }
        else if (Fun_Guide.selectedLoan==5) {
            loanText.setText(getActivity().getApplicationContext().getString(R.string.education_loan_paragraph));
        }
        else if (Fun_Guide.selectedLoan==6) {
            loanText.setText(getActivity().getApplicationContext().getString(R.string.gold_loan_paragraph));
        }
        return rootView;
    }
}
