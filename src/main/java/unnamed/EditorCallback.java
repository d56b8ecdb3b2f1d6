/*
 * One ri1 callback with three behaviors on a yl4 editor, chosen by kind. Kind 0 builds a gl4
 * layout from the editor's g53 parameters and adds it to the given list, returning whether one was
 * built. Kind 1 puts new text into the editor's xl4 substitution, creating it with its own g53
 * cache when it is absent, and always returns TRUE. The last kind sets flag c on an existing
 * substitution. Kinds 1 and 2 finish with the same three invalidation calls on the editor.
 */
package unnamed;

import java.util.List;

public final class EditorCallback implements ri1 {
    public final int kind;
    public final yl4 editor;

    public EditorCallback(yl4 editor, int kind) {
        this.kind = kind;
        this.editor = editor;
    }

    public final Object invoke(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                List paragraphLayouts = (List) obj;
                g53 params = this.editor.O0();
                zl4 style = zl4.e(this.editor.j0, ya0.j, 0L, null, null, 0L, null, 0, 0L, 16777214);
                z82 direction = params.o;
                gl4 layout = null;

                // A layout is built only when direction, density, params.j and params.n are all
                // non-null; otherwise nothing is added and false is returned.
                if (direction != null) {
                    nt0 density = params.i;

                    if (density != null) {
                        cj text = new cj(params.a);

                        if (params.j != null && params.n != null) {
                            long constraints = params.p & -8589934589L;
                            fl4 layoutInput = new fl4(text, style, m51.a, params.f, params.e, params.d, density, direction, params.c, constraints);
                            fp intrinsics = new fp(text, style, m51.a, density, params.c);
                            fq2 paragraph = new fq2(intrinsics, constraints, params.f, params.d);
                            layout = new gl4(layoutInput, paragraph, params.l);
                        }
                    }
                }

                if (layout != null) {
                    paragraphLayouts.add(layout);
                }

                return layout != null;
            }
            case 1: {
                cj value = (cj) obj;
                String plainText = value.b;
                xl4 c = this.editor.s0;

                if (c != null) {
                    // Text equal to what is already stored leaves the cache untouched, but the
                    // invalidation calls below still run and TRUE is returned.
                    boolean unchanged = w22.y(plainText, c.b);

                    if (!unchanged) {
                        c.b = plainText;
                        g53 params = c.d;

                        if (params != null) {
                            zl4 style = this.editor.j0;
                            wf1 wf1 = this.editor.k0;
                            int i = this.editor.l0;
                            boolean m = this.editor.m0;
                            int n = this.editor.n0;
                            int o = this.editor.o0;
                            // The editor's current style and settings are copied along with the
                            // text, so the cache rebuilds from the editor's present state.
                            params.a = plainText;
                            params.b = style;
                            params.c = wf1;
                            params.d = i;
                            params.e = m;
                            params.f = n;
                            params.g = o;
                            // Shifts s left two bits and sets bit 0x2. For example, s = 1 becomes
                            // 6.
                            params.s = params.s << 2 | 0x2;
                            params.c();
                        }
                    }
                } else {
                    // First substitution: it keeps the editor's i0 together with the new text, and
                    // its cache takes the density from the editor's O0() parameters.
                    String token = this.editor.i0;
                    xl4 substitution = new xl4(token, plainText);
                    zl4 textStyle = this.editor.j0;
                    wf1 resolver = this.editor.k0;
                    int overflow = this.editor.l0;
                    boolean softWrap = this.editor.m0;
                    int maxLines = this.editor.n0;
                    int minLines = this.editor.o0;
                    g53 layoutCache = new g53(plainText, textStyle, resolver, overflow, softWrap, maxLines, minLines);

                    nt0 localDensity = this.editor.O0().i;
                    layoutCache.d(localDensity);

                    substitution.d = layoutCache;
                    this.editor.s0 = substitution;
                }

                // Runs after either branch, including unchanged text.
                fl3.l(this.editor);
                gm.X(this.editor);
                tj5.B(this.editor);
                return Boolean.TRUE;
            }
            default: {
                boolean showTracingIndicator = (Boolean) obj;
                xl4 meta = this.editor.s0;
                boolean handled = false;

                // Without an existing substitution nothing is set, no invalidation runs and false
                // is returned.
                if (meta != null) {
                    meta.c = showTracingIndicator;
                    fl3.l(this.editor);
                    gm.X(this.editor);
                    tj5.B(this.editor);
                    handled = true;
                }

                return handled;
            }
        }
    }
}
