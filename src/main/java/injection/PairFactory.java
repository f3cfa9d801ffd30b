/*
 * Creates a new PairValue on every get() call, querying firstProvider before secondProvider and
 * passing the results in that order.
 */
package injection;

public final class PairFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Dependency> firstProvider;
    public final javax.inject.Provider<Dependency> secondProvider;

    public PairFactory(javax.inject.Provider<Dependency> firstProvider, javax.inject.Provider<Dependency> secondProvider) {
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
