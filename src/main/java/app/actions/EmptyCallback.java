/*
 * Implements startup.Initializer with an onComplete that does nothing.
 */
package app.actions;

public final class EmptyCallback implements startup.Initializer {

	@Override
    public final void onComplete() {
		// No-op
    }

	
	
    
}
