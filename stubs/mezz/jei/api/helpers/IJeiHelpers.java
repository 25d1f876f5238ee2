// Stand-in for JEI's IJeiHelpers (no registry serves it): plain, only what poison_dragons calls.
package mezz.jei.api.helpers;
public interface IJeiHelpers {
    IGuiHelper getGuiHelper();
}
