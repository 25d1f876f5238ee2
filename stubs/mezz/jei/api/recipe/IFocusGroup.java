// Stand-in for JEI's IFocusGroup (no registry serves it): plain, only what poison_dragons calls.
package mezz.jei.api.recipe;
public interface IFocusGroup {}
