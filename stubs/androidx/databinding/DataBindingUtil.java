package androidx.databinding;

import android.view.View;

import java.lang.reflect.Constructor;

/**
 * Stand-in for the androidx.databinding runtime, which no registry here serves. It does the work
 * of the mapper that a Gradle build generates: a layout's binding is the class
 * {package}.databinding.{LayoutName}BindingImpl, built on the inflated root.
 */
public class DataBindingUtil {
    private static DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    /**
     * Always null: this stub has no setDefaultComponent, which replaces the component in the
     * library.
     */
    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    /**
     * Ignores the root's "layout/NAME_0" tag, which the library's generated mapper checks before
     * it builds a binding.
     */
    static ViewDataBinding bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        String packageName = root.getResources().getResourcePackageName(layoutId);
        StringBuilder name = new StringBuilder(packageName).append(".databinding.");
        for (String part : root.getResources().getResourceEntryName(layoutId).split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        name.append("BindingImpl");
        try {
            Class<?> implClass = Class.forName(name.toString(), true, root.getContext().getClassLoader());
            for (Constructor<?> constructor : implClass.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length == 2 && types[1] == View.class) {
                    return (ViewDataBinding) constructor.newInstance(bindingComponent, root);
                }
                if (types.length == 2 && types[1] == View[].class) {
                    return (ViewDataBinding) constructor.newInstance(bindingComponent, new View[] {root});
                }
            }
            throw new IllegalArgumentException("No binding constructor in " + name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No binding for layout " + name, e);
        }
    }
}
