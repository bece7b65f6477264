// Stand-in for androidx.appcompat.app.AppCompatActivity (AndroidX appcompat, not on Maven Central).
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/**
 * This stub adds nothing to FragmentActivity; AndroidX adds getSupportActionBar.
 */
public class AppCompatActivity extends FragmentActivity {
}
