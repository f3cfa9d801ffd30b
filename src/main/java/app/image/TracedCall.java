/*
 * Wraps a component definition's factory so that each instance creation is timed as a platform
 * trace section named by sectionName.
 */
package app.image;

import android.os.Trace;

import components.ComponentDef;
import components.DependencyContainer;
import components.InstanceFactory;

import photo.ChangeListener;

// Runs the component's factory inside a named trace section.
public final class TracedCall implements ChangeListener, InstanceFactory {
    /**
     * Held as Object and cast in call; it must be a ComponentDef.
     */
    public final Object delegate;
    public final Object sectionName;

    public TracedCall(Object sectionName, Object delegate) {
        this.sectionName = sectionName;
        this.delegate = delegate;
    }

    @Override
    public Object call(DependencyContainer container) {
        String sectionName = (String) this.sectionName;
        ComponentDef component = (ComponentDef) this.delegate;
        try {
            Trace.beginSection(sectionName);
            // The finally block ends the section even when the factory throws, which keeps begin
            // and end calls paired.
            return component.factory.call(container);
        } finally {
            Trace.endSection();
        }
    }
}
