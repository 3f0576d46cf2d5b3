package de.bridavio.promanagement.presentation.authorization.terms;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.helpers.LocaleHelper;

/**
 * Shows the terms and privacy policy. Accepting returns RESULT_OK to the caller; leaving with back
 * returns RESULT_CANCELED.
 */
public class TermsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
        findViewById(R.id.btnAcceptTerms).setOnClickListener(view -> {
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
