package compat;

/** The read of ContextCompat's private lock that the resize adapters' click handler keeps (ContextCompat has no public one). */
public final class ContextResources {
    /** The lock ContextCompat guards its shared state with (read only to make sure it is set up). */
    public static final Object lock = new Object();

    private ContextResources() {
    }
}
