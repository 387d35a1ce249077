// Stand-in for the androidx data binding runtime.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Inflates data binding layouts and binds them through the app's mapper. The build generates no
 * mapper of its own here, so the app's mapper is loaded by name together with its dependencies.
 */
public class DataBindingUtil {

    /**
     * The real runtime builds its generated mapper directly; this stub loads the app's mapper
     * class by this name through reflection instead.
     */
    private static final String APP_MAPPER = "com.weldatro.camera.rewindvideo.coderstudio.DataBinderMapperImpl";

    private static DataBinderMapper sMapper;

    private DataBindingUtil() {
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        // A null component is passed, whereas the real runtime passes the default component set
        // through setDefaultComponent.
        return inflate(inflater, layoutId, parent, attachToParent, null);
    }

    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(bindingComponent, parent, startChildren, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Null again where the real runtime passes its default component.
        return bindToAddedViews(null, content, 0, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) mapper().getDataBinder(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent bindingComponent,
            ViewGroup parent, int startChildren, int layoutId) {
        int added = parent.getChildCount() - startChildren;
        if (added == 1) {
            return bind(bindingComponent, parent.getChildAt(startChildren), layoutId);
        }
        View[] views = new View[added];
        for (int i = 0; i < added; i++) {
            views[i] = parent.getChildAt(startChildren + i);
        }
        return (T) mapper().getDataBinder(bindingComponent, views, layoutId);
    }

    private static synchronized DataBinderMapper mapper() {
        if (sMapper == null) {
            try {
                sMapper = new MergedMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor()
                        .newInstance());
            } catch (ReflectiveOperationException e) {
                // An absent or unconstructible mapper class makes the first binding call throw
                // this, which the real runtime, holding a direct reference, cannot.
                throw new IllegalStateException("Cannot load the data binding mapper " + APP_MAPPER, e);
            }
        }
        return sMapper;
    }

    /** Asks the app's mapper and then, once each, every mapper it depends on, directly or not. */
    private static final class MergedMapper extends DataBinderMapper {
        private final List<DataBinderMapper> mappers = new ArrayList<>();
        private final Set<Class<?>> added = new HashSet<>();

        MergedMapper(DataBinderMapper appMapper) {
            add(appMapper);
        }

        private void add(DataBinderMapper mapper) {
            if (added.add(mapper.getClass())) {
                mappers.add(mapper);
                for (DataBinderMapper dependency : mapper.collectDependencies()) {
                    add(dependency);
                }
            }
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
            for (DataBinderMapper mapper : mappers) {
                ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
                if (binding != null) {
                    return binding;
                }
            }
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
            for (DataBinderMapper mapper : mappers) {
                ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
                if (binding != null) {
                    return binding;
                }
            }
            return null;
        }
    }
}
