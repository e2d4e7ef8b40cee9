/*
 * A shared, stateless click handler that does nothing; PhotoAdapter puts it on the add tile's
 * hidden delete button in place of a remove action.
 */
package app.adapter;

import android.view.View;

public final class PlusClickListener implements View.OnClickListener {
    public static final PlusClickListener INSTANCE = new PlusClickListener();
    @Override
    public final void onClick(View it) {
    }
}
