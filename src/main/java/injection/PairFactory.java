/*
 * Creates a new PairValue on every get() call, querying firstProvider before secondProvider and
 * passing the results in that order.
 */
package injection;

public final class PairFactory implements tk.b_2 {
    public final tk.d_2<Dependency> firstProvider;
    public final tk.d_2<Dependency> secondProvider;

    public PairFactory(tk.d_2<Dependency> firstProvider, tk.d_2<Dependency> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        Dependency first = firstProvider.get();
        Dependency second = secondProvider.get();
        return new PairValue(first, second);
    }
}
