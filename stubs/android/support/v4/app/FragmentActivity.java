// Stand-in for the Android Support Library's activity (android.support.v4.app.FragmentActivity), which
// Glide 3 names in its Glide.with overloads and instanceof checks; the app uses androidx, so none is ever
// passed.
package android.support.v4.app;

/**
 * Has no getSupportFragmentManager in this stub, unlike the support library's FragmentActivity.
 */
public class FragmentActivity extends android.app.Activity {
}
