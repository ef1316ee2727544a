// Stand-in for the Android Support Library's fragment (android.support.v4.app.Fragment), which Glide 3
// names in its Glide.with overloads and instanceof checks; the app uses androidx, so none is ever passed.
package android.support.v4.app;

/**
 * Has no members in this stub, unlike the support library's Fragment.
 */
public class Fragment {
}
