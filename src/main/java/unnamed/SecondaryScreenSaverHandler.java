/*
 * Same behavior as PrimaryScreenSaverHandler, as a distinct final type that adds nothing.
 */
package unnamed;

import deckers.thibault.aves.ScreenSaverService;

public final class SecondaryScreenSaverHandler extends PrimaryScreenSaverHandler {
    public SecondaryScreenSaverHandler(ScreenSaverService service, Object arguments) {
        super(service, arguments);
    }
}
