package widgets;

/** Stand-in for an SDK-internal holder of the current view state. */
public final class StateStore {
    public ViewState state;

    public StateStore(ViewState state) {
        this.state = state;
    }

    public void setState(ViewState state) {
        this.state = state;
    }
}
