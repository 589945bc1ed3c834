/*
 * Builds an array once, at class load, that is indexed by LifecycleEvent ordinal and gives each
 * constant a fixed case number from 1 to 7, so switches stay correct if the enum's declaration
 * order changes.
 */
package unnamed;

// Ordinal lookup table for switches over LifecycleEvent.
public abstract class LifecycleEventSwitchMap {

  public static final int[] $SwitchMap$unnamed$LifecycleEvent;

  static {
    // The array is sized from values(), so every current ordinal has a slot; a constant not listed
    // below keeps 0, which matches no case.
    int[] map = new int[LifecycleEvent.values().length];

    try {
      // Each entry is guarded on its own, so a constant missing at run time leaves only its slot
      // at 0 instead of failing class initialization.
      map[LifecycleEvent.ON_CREATE.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      map[LifecycleEvent.ON_START.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      map[LifecycleEvent.ON_RESUME.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      map[LifecycleEvent.ON_PAUSE.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      map[LifecycleEvent.ON_STOP.ordinal()] = 5;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      map[LifecycleEvent.ON_DESTROY.ordinal()] = 6;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      map[LifecycleEvent.ON_ANY.ordinal()] = 7;
    } catch (NoSuchFieldError ignored) {
    }

    $SwitchMap$unnamed$LifecycleEvent = map;
  }
}
