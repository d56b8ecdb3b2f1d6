package unnamed;

import android.content.Context;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.pelreria.ui.oracle.ChatAddPersonCardViewKt;
import app.pelreria.ui.oracle.ChatProfileDestinyCardViewKt;

import java.util.List;

/**
 * Each classId selects a different body and casts obj to the type that body expects, so an
 * argument of the wrong type throws ClassCastException.
 */
public final class ActionLambda implements UnaryFunction {
    public final int classId;

    public ActionLambda(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                ((Integer) obj).intValue();
                int hostValue = MainScreenHost.value;
                return UnitValue.INSTANCE;
            case 1:
                int intValue = ((Integer) obj).intValue();
                return Integer.valueOf(intValue);
            case 2:
                Element element = (Element) obj;
                // A null element also yields true, because null is never an instance of
                // EmptyElement.
                return Boolean.valueOf(!(element instanceof EmptyElement));
            case 3:
                JsonOptions jsonOptions = (JsonOptions) obj;
                // getClass() throws NullPointerException on a null argument before any field is
                // set.
                jsonOptions.getClass();
                // Mutates the passed options in place; the caller keeps using the same object.
                jsonOptions.ignoreUnknownKeys = true;
                jsonOptions.prettyPrint = true;
                jsonOptions.lenient = true;
                return UnitValue.INSTANCE;
            case 4:
                Token token = (Token) obj;
                return token;
            case 5:
                LineLayout lineLayout = (LineLayout) obj;
                int componentValue = UIComponent.value;
                return UnitValue.INSTANCE;
            case 6:
                ((CanvasScope) obj).drawCircle();
                return UnitValue.INSTANCE;
            case 7:
                ScopeHolder scopeHolder = (ScopeHolder) obj;
                ProvidedLocal localContext = AndroidCompositionLocals_androidKt.LocalContext;
                scopeHolder.getClass();
                // Devices with the leanback feature get the TV style.
                if (((Context) ScopeLocals.consume(scopeHolder, localContext)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    return Leanback.INSTANCE;
                }
                CityLocator.Companion.getClass();
                return NotLeanback.INSTANCE;
            case 8:
                ConfigSetup.configure((ConfigBuilder) obj, 0);
                return UnitValue.INSTANCE;
            case 9:
                return ChatAddPersonCardViewKt.mapValue((Integer) obj);
            case 10:
                return ChatProfileDestinyCardViewKt.configureJson((JsonOptions) obj);
            case 11:
                TreeNode treeNode = (TreeNode) obj;
                treeNode.getClass();
                TreeNodeImpl treeNodeImpl = (TreeNodeImpl) treeNode;
                // The node is deactivated before invalidation so the update sees it as inactive;
                // the result is always false.
                treeNodeImpl.active = false;
                NodeUpdates.invalidate(treeNodeImpl);
                return Boolean.FALSE;
            case 12:
                Constraints constraints = (Constraints) obj;
                constraints.getClass();
                return constraints.value;
            case 13:
                LayerScope layerScope = (LayerScope) obj;
                layerScope.getClass();
                ((LayerScopeImpl) layerScope).setRotation(180.0f);
                return UnitValue.INSTANCE;
            case 14:
                LayerScope layerScope2 = (LayerScope) obj;
                layerScope2.getClass();
                LayerScopeImpl layerScopeImpl = (LayerScopeImpl) layerScope2;
                layerScopeImpl.setTilt(-6.0f);
                // Tilts by -6 around the point (0, 1) rather than around the centre.
                layerScopeImpl.setOrigin(Origins.of(0.0f, 1.0f));
                return UnitValue.INSTANCE;
            case 15:
                Node node = (Node) obj;
                if (node instanceof ElementNode) {
                    return (ElementNode) node;
                }
                // Any node that is not an ElementNode maps to null, so callers must handle a null
                // result.
                return null;
            case 16:
                // Negation overflows for Integer.MIN_VALUE, which maps back to itself.
                return Integer.valueOf(-((Integer) obj).intValue());
            case 17:
                return Integer.valueOf(-((Integer) obj).intValue());
            case 18:
                return Integer.valueOf(-((Integer) obj).intValue());
            case 19:
                return Integer.valueOf(-((Integer) obj).intValue());
            case 20:
                LayerScope layerScope3 = (LayerScope) obj;
                layerScope3.getClass();
                ((LayerScopeImpl) layerScope3).setRotation(180.0f);
                return UnitValue.INSTANCE;
            case 21:
                ConfigBuilder configBuilder2 = (ConfigBuilder) obj;
                return UnitValue.INSTANCE;
            case 22:
                ConfigBuilder configBuilder3 = (ConfigBuilder) obj;
                PropertyRef[] properties = ConfigSetup.properties;
                ConfigKey flag = ConfigKeys.flag;
                PropertyRef property = ConfigSetup.properties[5];
                // The properties[5] lookup is only read; the flag is set through ConfigKeys.flag.
                configBuilder3.set(flag, Boolean.TRUE);
                return UnitValue.INSTANCE;
            case 23:
                ConfigBuilder configBuilder5 = (ConfigBuilder) obj;
                PropertyRef[] properties2 = ConfigSetup.properties;
                ConfigKey flag2 = ConfigKeys.flag;
                PropertyRef property2 = ConfigSetup.properties[5];
                configBuilder5.set(flag2, Boolean.TRUE);
                return UnitValue.INSTANCE;
            case 24:
                int intValue2 = ((Integer) obj).intValue();
                return Integer.valueOf(intValue2);
            case 25:
                ConfigBuilder configBuilder4 = (ConfigBuilder) obj;
                // Both actions of the pair are built with the same id, 27.
                IndexedAction firstAction = new IndexedAction(27);
                IndexedAction secondAction = new IndexedAction(27);
                ActionPair actionPair = new ActionPair(firstAction, secondAction);
                PropertyRef[] properties3 = ConfigSetup.properties;
                ConfigKey actions = ConfigKeys.actions;
                PropertyRef property3 = ConfigSetup.properties[12];
                configBuilder4.set(actions, actionPair);
                return UnitValue.INSTANCE;
            case 26:
                List list = (List) obj;
                Object companion = StepperHost.Companion;
                // The list needs at least two entries: an Integer at index 0 and a Float at index
                // 1. Entries from index 2 onward are reached through the accessor.
                Object obj2 = list.get(0);
                obj2.getClass();
                int intValue3 = (Integer) obj2;
                Object obj3 = list.get(1);
                obj3.getClass();
                float floatValue = (Float) obj3;
                return new StepperHost(intValue3, floatValue, new ListAccessor(list, 2));
            case 27:
                ConfigSetup.configureDefault((ConfigBuilder) obj);
                return UnitValue.INSTANCE;
            case 28:
                ((MotionEvent) obj).getClass();
                // Every event is rejected, and a null event throws NullPointerException.
                return Boolean.FALSE;
            default:
                LayerScope layerScope4 = (LayerScope) obj;
                layerScope4.getClass();
                LayerScopeImpl layerScopeImpl2 = (LayerScopeImpl) layerScope4;
                // Tilts by -90 around the centre point (0.5, 0.5).
                layerScopeImpl2.setTilt(-90.0f);
                layerScopeImpl2.setOrigin(Origins.of(0.5f, 0.5f));
                return UnitValue.INSTANCE;
        }
    }
}
