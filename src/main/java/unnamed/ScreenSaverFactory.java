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
      String tag;
      switch(this.kind) {
      case 0:
         tag = ScreenSaverService.LOG_TAG;
         return new PrimaryScreenSaverHandler(this.service, argument);
      default:
         tag = ScreenSaverService.LOG_TAG;
         return new SecondaryScreenSaverHandler(this.service, argument);
      }
   }
}
