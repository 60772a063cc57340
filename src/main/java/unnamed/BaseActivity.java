package unnamed;

import android.support.v7.app.AppCompatActivity;

/** The base of every screen: an AppCompat activity, so that a Toolbar can be the action bar. */
public class BaseActivity extends AppCompatActivity {
}
