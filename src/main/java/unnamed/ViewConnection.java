package unnamed;

/** Links the view to its stylus helper and to the window layout backend. */
public final class ViewConnection {
    public StylusHandwritingHelper helper;
    public Object backend;
}
