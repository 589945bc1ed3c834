/*
 * Builds a service handler for the screen saver service and passes the argument through. A kind of
 * 0 gives the primary handler.
 */
package unnamed;

import deckers.thibault.aves.ScreenSaverService;

public final class ScreenSaverFactory implements ServiceHandlerFactory {
   public final ScreenSaverService service;
   public final byte kind;

   public ScreenSaverFactory(ScreenSaverService service, byte kind) {
      this.kind = kind;
      this.service = service;
   }

   public final ServiceHandler createSaver(Object argument) {
      switch(this.kind) {
      case 0:
         return new PrimaryScreenSaverHandler(this.service, argument);
      // Every kind other than 0 gives the secondary handler.
      default:
         return new SecondaryScreenSaverHandler(this.service, argument);
      }
   }
}
