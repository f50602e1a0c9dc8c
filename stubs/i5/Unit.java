// Stand-in for Kotlin's Unit under the machine name i5.Unit: its one value.
package i5;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
