/*
 * Has a single method, so a lambda or method reference can serve as a Navigator.
 */
package navigation;

import com.sysavex.rnting.ui.fragment.NavigationType;

/** Set by the screen hosting FindConciseFragment: goes to the find page of the given type. */
public interface Navigator {
    void navigate(NavigationType type);
}
