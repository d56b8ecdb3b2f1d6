package unnamed;

import java.util.HashMap;

/** The variables of a script scope; a name not found here is looked up in the enclosing scope. */
public final class ScriptContext {
    public final ScriptContext parent;
    public final HashMap variables = new HashMap();

    public ScriptContext(ScriptContext parent) {
        this.parent = parent;
    }

    public ScriptValue get(String name) {
        if (variables.containsKey(name)) {
            return (ScriptValue) variables.get(name);
        }
        return parent != null ? parent.get(name) : ScriptValue.UNDEFINED;
    }

    public void put(String name, ScriptValue value) {
        variables.put(name, value);
    }

    public ScriptContext child() {
        return new ScriptContext(this);
    }
}
