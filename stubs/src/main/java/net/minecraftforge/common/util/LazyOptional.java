// Stand-in for Forge's LazyOptional: resolves its supplier when first asked.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Supplier;

public class LazyOptional<T> {
    private final Supplier<T> supplier;
    private Optional<T> resolved;

    private LazyOptional(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) {
        return new LazyOptional<>(supplier);
    }

    public Optional<T> resolve() {
        // Unlike Forge's LazyOptional, this first resolve takes no lock.
        if (resolved == null) {
            resolved = Optional.ofNullable(supplier.get());
        }
        return resolved;
    }
}
