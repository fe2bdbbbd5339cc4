/*
 * Returns an enum constant's declaration-order index; a null argument throws NullPointerException.
 */
package app.tasks;

public final class StateOrdinals {

    public static int ordinal(Enum<?> state) {
        return state.ordinal();
    }

}
