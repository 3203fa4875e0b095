// Stand-in for Mojang's DataFixerUpper Type (library of the host); the mod passes null.
package com.mojang.datafixers.types;

public interface Type<A> {
}
