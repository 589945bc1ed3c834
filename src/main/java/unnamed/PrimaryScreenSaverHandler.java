/*
 * Stream handler for the screen saver service that keeps the service and the arguments but does
 * nothing on listen or cancel.
 */
package unnamed;

import deckers.thibault.aves.ScreenSaverService;

public class PrimaryScreenSaverHandler implements ServiceHandler {
    public final ScreenSaverService service;
    public final Object arguments;

    public PrimaryScreenSaverHandler(ScreenSaverService service, Object arguments) {
        this.service = service;
        this.arguments = arguments;
    }

    @Override
    public void listen(Object arguments, StreamSink sink) {
    }

    @Override
    public void onCancel() {
    }
}
