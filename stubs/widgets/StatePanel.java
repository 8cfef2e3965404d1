package widgets;

/** Stand-in for an SDK-internal panel whose view state lives in a store (reached only from ToolClickListener kind 5). */
public final class StatePanel {
    public final StateStore store;

    public StatePanel(StateStore store) {
        this.store = store;
    }
}
