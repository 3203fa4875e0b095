// Stand-in for Mojang's DataFixerUpper App (library of the host): ties a record field to its record type.
package com.mojang.datafixers.kinds;

public interface App<F, A> {
}
