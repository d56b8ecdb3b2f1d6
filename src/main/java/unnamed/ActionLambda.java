/*
 * Bundles many small callbacks into one class, and classId picks the behaviour. The one-argument
 * invoke switches on classId from 0 to 28, and any other value takes the default branch. Most
 * branches cast the argument to a fixed type, apply a setting or a small computation, and return
 * UnitValue.INSTANCE or a derived value. The zero-argument invoke reads callbacks and target,
 * which only the three-argument constructor sets. The int-only constructor leaves both null and
 * serves the one-argument path.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.TextLayoutResult;
import kotlin.reflect.KProperty;
import kotlinx.serialization.json.JsonBuilder;


import java.util.List;

public final class ActionLambda implements UnaryFunction, Function0Callback {
    /**
     * Selects the branch in both invoke methods and is fixed once the object is constructed.
     */
    public final int classId;

    public ActionLambda(int i) {
        this.classId = i;
    }

    // The profile screen's top bar taps (15 opens the delete dialog, 16 saves), each after the key-tap haptic.
    private ProfileCallbacks callbacks;
    private Object target;

    public ActionLambda(ProfileCallbacks callbacks, int i, Object target) {
        this.classId = i;
        this.callbacks = callbacks;
        this.target = target;
    }

    /**
     * Calls callbacks.tap() before doing anything else. Any classId other than 15 goes to save(),
     * so target must be a RelationshipProfileViewModel in that case or the cast throws
     * ClassCastException.
     */
    @Override
    public final Object invoke() {
        callbacks.tap();
        if (this.classId == 15) {
            ((MutableStateHolder) target).setValue(Boolean.TRUE);
        } else {
            ((RelationshipProfileViewModel) target).save();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Each branch assumes obj has that branch's type, so a wrong type throws ClassCastException.
     * The getClass() calls act as null checks and throw NullPointerException on null.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                ((Integer) obj).intValue();
                int hostValue = MainScreenHost.value;
                return UnitValue.INSTANCE;
            // Unboxes and reboxes, so an equal Integer comes back; case 24 does the same, and a
            // null argument throws NullPointerException.
            case 1:
                int intValue = ((Integer) obj).intValue();
                return Integer.valueOf(intValue);
            // Gives true for any element except an EmptyElement, and also true for null, because
            // instanceof is false for null.
            case 2:
                Element element = (Element) obj;
                return Boolean.valueOf(!(element instanceof EmptyElement));
            case 3:
                // Changes the caller's builder in place and returns only Unit.
                JsonBuilder jsonOptions = (JsonBuilder) obj;
                jsonOptions.getClass();
                jsonOptions.setIgnoreUnknownKeys(true);
                jsonOptions.setPrettyPrint(true);
                jsonOptions.setLenient(true);
                return UnitValue.INSTANCE;
            case 4:
                Token token = (Token) obj;
                return token;
            case 5:
                TextLayoutResult lineLayout = (TextLayoutResult) obj;
                int componentValue = UIComponent.value;
                return UnitValue.INSTANCE;
            case 6:
                ((CanvasScope) obj).drawCircle();
                return UnitValue.INSTANCE;
            case 7:
                CompositionLocalConsumerModifierNode scopeHolder = (CompositionLocalConsumerModifierNode) obj;
                ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
                scopeHolder.getClass();
                // Devices with the leanback feature get the TV style.
                if (((Context) ScopeLocals.consume(scopeHolder, localContext)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    return Leanback.INSTANCE;
                }
                CityLocator.Companion.getClass();
                return NotLeanback.INSTANCE;
            case 8:
                ConfigSetup.configure((SemanticsPropertyReceiver) obj, 0);
                return UnitValue.INSTANCE;
            case 9:
                return ChatAddPersonCardViewKt.mapValue((Integer) obj);
            case 10:
                return ChatProfileDestinyCardViewKt.configureJson((JsonBuilder) obj);
            case 11:
                TreeNode treeNode = (TreeNode) obj;
                treeNode.getClass();
                TreeNodeImpl treeNodeImpl = (TreeNodeImpl) treeNode;
                // The cast throws if the TreeNode is some other implementation. The node is marked
                // inactive before invalidation, so the invalidation sees the new flag.
                treeNodeImpl.active = false;
                NodeUpdates.invalidate(treeNodeImpl);
                return Boolean.FALSE;
            case 12:
                Constraints constraints = (Constraints) obj;
                constraints.getClass();
                return constraints.value;
            case 13:
                // Turns the layer upside down with a 180 degree Z rotation; case 20 does the same.
                GraphicsLayerScope layerScope = (GraphicsLayerScope) obj;
                layerScope.getClass();
                layerScope.setRotationZ(180.0f);
                return UnitValue.INSTANCE;
            case 14:
                GraphicsLayerScope layerScope2 = (GraphicsLayerScope) obj;
                layerScope2.getClass();
                GraphicsLayerScope layerScopeImpl = layerScope2;
                layerScopeImpl.setRotationZ(-6.0f);
                // Passes 0 and 1 to Origins.set, where the default branch passes 0.5 and 0.5.
                Origins.set(layerScopeImpl, 0.0f, 1.0f);
                return UnitValue.INSTANCE;
            case 15:
                Node node = (Node) obj;
                // Yields null for any node that is not an ElementNode, so callers must handle
                // null.
                if (node instanceof ElementNode) {
                    return (ElementNode) node;
                }
                return null;
            // Cases 16 to 19 all negate the integer, so 5 becomes -5. Integer.MIN_VALUE negates to
            // itself through overflow.
            case 16:
                return Integer.valueOf(-((Integer) obj).intValue());
            case 17:
                return Integer.valueOf(-((Integer) obj).intValue());
            case 18:
                return Integer.valueOf(-((Integer) obj).intValue());
            case 19:
                return Integer.valueOf(-((Integer) obj).intValue());
            case 20:
                GraphicsLayerScope layerScope3 = (GraphicsLayerScope) obj;
                layerScope3.getClass();
                layerScope3.setRotationZ(180.0f);
                return UnitValue.INSTANCE;
            case 21:
                SemanticsPropertyReceiver configBuilder2 = (SemanticsPropertyReceiver) obj;
                return UnitValue.INSTANCE;
            case 22:
                SemanticsPropertyReceiver configBuilder3 = (SemanticsPropertyReceiver) obj;
                KProperty[] properties = ConfigSetup.properties;
                SemanticsPropertyKey flag = ConfigKeys.flag;
                KProperty property = ConfigSetup.properties[5];
                configBuilder3.set(flag, Boolean.TRUE);
                return UnitValue.INSTANCE;
            // Sets ConfigKeys.flag to TRUE, exactly as case 22 does.
            case 23:
                SemanticsPropertyReceiver configBuilder5 = (SemanticsPropertyReceiver) obj;
                KProperty[] properties2 = ConfigSetup.properties;
                SemanticsPropertyKey flag2 = ConfigKeys.flag;
                KProperty property2 = ConfigSetup.properties[5];
                configBuilder5.set(flag2, Boolean.TRUE);
                return UnitValue.INSTANCE;
            case 24:
                int intValue2 = ((Integer) obj).intValue();
                return Integer.valueOf(intValue2);
            case 25:
                SemanticsPropertyReceiver configBuilder4 = (SemanticsPropertyReceiver) obj;
                // Both actions are built with the same index 27, paired, and stored under
                // ConfigKeys.actions.
                IndexedAction firstAction = new IndexedAction(27);
                IndexedAction secondAction = new IndexedAction(27);
                ActionPair actionPair = new ActionPair(firstAction, secondAction);
                KProperty[] properties3 = ConfigSetup.properties;
                SemanticsPropertyKey actions = ConfigKeys.actions;
                KProperty property3 = ConfigSetup.properties[12];
                configBuilder4.set(actions, actionPair);
                return UnitValue.INSTANCE;
            case 26:
                // Needs an Integer at index 0 and a Float at index 1. A shorter list throws
                // IndexOutOfBoundsException and a null item throws NullPointerException. For
                // example, [3, 0.5f, a] gives StepperHost(3, 0.5f, ...), with the list and 2
                // handed to ListAccessor.
                List list = (List) obj;
                Object companion = StepperHost.Companion;
                Object obj2 = list.get(0);
                obj2.getClass();
                int intValue3 = (Integer) obj2;
                Object obj3 = list.get(1);
                obj3.getClass();
                float floatValue = (Float) obj3;
                return new StepperHost(intValue3, floatValue, new ListAccessor(list, 2));
            case 27:
                ConfigSetup.configureDefault((SemanticsPropertyReceiver) obj);
                return UnitValue.INSTANCE;
            case 28:
                ((MotionEvent) obj).getClass();
                return Boolean.FALSE;
            // Every classId outside 0 to 28 lands here: the layer is rotated by -90 degrees and
            // 0.5, 0.5 is passed to Origins.set.
            default:
                GraphicsLayerScope layerScope4 = (GraphicsLayerScope) obj;
                layerScope4.getClass();
                GraphicsLayerScope layerScopeImpl2 = layerScope4;
                layerScopeImpl2.setRotationZ(-90.0f);
                Origins.set(layerScopeImpl2, 0.5f, 0.5f);
                return UnitValue.INSTANCE;
        }
    }
}
