/*
 * Coroutine body for RelationshipProfileViewModel: when run, it builds input from the captured
 * view model and profile state through buildBaziInput. create makes a fresh copy bound to a new
 * continuation, and invoke runs that copy's invokeSuspend with Unit. invokeSuspend rethrows a
 * failed resumption result before returning buildBaziInput's result. Both case indices lead to the
 * same call.
 */
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SuspendBlockLambda extends SuspendLambda2 implements Function2<Object, Object, Object> {
    /**
     * Carried into each copy made by create so the copy runs the same branch; 0 and any other
     * value are the only two branches.
     */
    public final int caseIndex;
    public final RelationshipProfileViewModel viewModel;
    public final RelationshipProfileState state;

    public SuspendBlockLambda(RelationshipProfileViewModel relationshipProfileViewModel, RelationshipProfileState relationshipProfileState, Continuation continuation, int i) {
        // Arity 2: the scope and the continuation passed to invoke.
        super(2, continuation);
        this.caseIndex = i;
        this.viewModel = relationshipProfileViewModel;
        this.state = relationshipProfileState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.caseIndex;
        RelationshipProfileState relationshipProfileState = this.state;
        RelationshipProfileViewModel relationshipProfileViewModel = this.viewModel;
        switch (i) {
            case 0:
                return new SuspendBlockLambda(relationshipProfileViewModel, relationshipProfileState, continuation, 0);
            default:
                return new SuspendBlockLambda(relationshipProfileViewModel, relationshipProfileState, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope2 = (CoroutineScope) coroutineScope;
        Continuation continuation2 = (Continuation) continuation;
        switch (i) {
            case 0:
                // The lambda itself never runs the body; a new instance from create does, so each
                // call gets its own continuation.
                return ((SuspendBlockLambda) create(coroutineScope2, continuation2)).invokeSuspend(unit);
            default:
                return ((SuspendBlockLambda) create(coroutineScope2, continuation2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.caseIndex;
        RelationshipProfileState relationshipProfileState = this.state;
        RelationshipProfileViewModel relationshipProfileViewModel = this.viewModel;
        switch (i) {
            case 0:
                // throwOnFailure rethrows the exception if obj is a failed Result, so a failed
                // resume never reaches buildBaziInput.
                ResultKt.throwOnFailure(obj);
                return RelationshipProfileViewModel.buildBaziInput(relationshipProfileViewModel, relationshipProfileState);
            default:
                ResultKt.throwOnFailure(obj);
                return RelationshipProfileViewModel.buildBaziInput(relationshipProfileViewModel, relationshipProfileState);
        }
    }
}
