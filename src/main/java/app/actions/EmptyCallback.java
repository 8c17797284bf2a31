package app.actions;

/**
 * Callback that does nothing, for calls that need a listener but have no follow-up work.
 */
public final class EmptyCallback implements n3.c_2 {

	@Override
    public final void a() {
		// No-op
    }

	
	
    
}
