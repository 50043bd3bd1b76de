/*
 * Provides lookups on a Firebase ComponentContainer. The Class-based methods wrap the class with
 * Qualified.unqualified and then call the matching get, getDeferred, getProvider, setOf or
 * setOfProvider. The Qualified-based methods use the key exactly as given.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

public abstract class ComponentContainerHelper {
    public static Object getComponent(ComponentContainer componentContainer, Class klass) {
        return componentContainer.get(Qualified.unqualified(klass));
    }

    public static Object getOptional(ComponentContainer componentContainer, Qualified qualified) {
        Provider provider = componentContainer.getProvider(qualified);
        // A missing provider gives null rather than an exception, so callers must handle a null
        // result.
        if (provider == null) {
            return null;
        }
        // The provider is asked for its value now, at call time.
        return provider.get();
    }

    public static Deferred getDeferredComponent(ComponentContainer componentContainer, Class klass) {
        return componentContainer.getDeferred(Qualified.unqualified(klass));
    }

    public static Provider getProviderComponent(ComponentContainer componentContainer, Class klass) {
        return componentContainer.getProvider(Qualified.unqualified(klass));
    }

    public static Set getSet(ComponentContainer componentContainer, Qualified qualified) {
        // Reads the set provider once, at call time. Use getSetProvider when the read should be
        // deferred.
        return (Set) componentContainer.setOfProvider(qualified).get();
    }

    public static Set getSetOfComponents(ComponentContainer componentContainer, Class klass) {
        return componentContainer.setOf(Qualified.unqualified(klass));
    }

    public static Provider getSetProvider(ComponentContainer componentContainer, Class klass) {
        return componentContainer.setOfProvider(Qualified.unqualified(klass));
    }
}
