/*
 * Supplies the adapter's row listener as a stateless singleton, since the interface asks for no
 * behaviour here.
 */
package app.injection;

import com.sysavex.rnting.ui.adapter.TicketHistoryInfoAdapter;

/**
 * The row listener that TicketHistoryInfoActivity hands its adapter; the rows have nothing to
 * react to, so one shared instance does.
 */
public final class InfoClickListener implements TicketHistoryInfoAdapter.OnInfoClickListener {
    public static final InfoClickListener INSTANCE = new InfoClickListener();

    /**
     * A private constructor keeps INSTANCE as the only object.
     */
    private InfoClickListener() {
    }
}
