package base;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's activity: an AppCompatActivity whose back dispatcher gives a back press its normal handling. */
public class BaseActivity extends AppCompatActivity {
    public final BackDispatcher backDispatcher = new BackDispatcher();

    /** Hands a back press on to the activity's callbacks: the fragments and the navigation host, else finishing. */
    public final class BackDispatcher {
        public void dispatchBackPress() {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
