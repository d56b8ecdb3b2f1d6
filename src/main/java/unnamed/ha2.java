package unnamed;

import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

/**
 * The node of WeightElement: gives its child weight i0 and fill j0 in the parent data a Row or
 * Column measures by (androidx.compose.foundation.layout's RowColumnParentData).
 */
public final class ha2 extends bp2 implements ParentDataModifierNode {
    public float i0;
    public boolean j0;

    @Override
    public Object modifyParentData(Density density, Object parentData) {
        RowColumnParentData data = parentData instanceof RowColumnParentData
                ? (RowColumnParentData) parentData : new RowColumnParentData();
        data.setWeight(i0);
        data.setFill(j0);
        return data;
    }
}
