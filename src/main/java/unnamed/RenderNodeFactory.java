/*
 * Wraps the RenderNode constructor, passing the name straight through.
 */
package unnamed;

import android.graphics.RenderNode;

public abstract class RenderNodeFactory {

    public static RenderNode createRenderNode(String name) {
        return new RenderNode(name);
    }

}
