/*
 * Starts the app on the file screen by putting a FileFragment in the activity's content view.
 */
package flc.ast;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import flc.ast.fragment.FileFragment;

/**
 * The launcher activity: it shows the file screen.
 */
public class HomeActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start: after recreation the fragment manager restores the fragment, and
        // adding again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FileFragment()).commit();
        }
    }
}
