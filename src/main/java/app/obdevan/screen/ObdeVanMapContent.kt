package app.obdevan.screen

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import app.lambdas.CallbackLambda
import app.map.MapCameraState
import app.obdevan.ui.ActionRefFunction
import app.obdevan.ui.ObdeVanViewState
import app.obdevan.ui.PaddedContentLambda
import app.refs.ValueActionRef

/**
 * The fire danger scaffold (ContentLambda composes it again): its content (PaddedContentLambda) is
 * the message banner over the map and the district list. The banner's tap goes to [valueAction3],
 * and its link stays in a state of this screen. The six actions and the other two one-value actions
 * go on in the order given; [platform] has no use that a caller shows.
 */
@Composable
fun ObdeVanMapContent(
    viewState: ObdeVanViewState,
    cameraPositionState: MapCameraState,
    platform: E0.q_2,
    action1: ActionRefFunction,
    action2: ActionRefFunction,
    valueAction1: ValueActionRef,
    onSelect: CallbackLambda,
    action3: ActionRefFunction,
    valueAction2: ValueActionRef,
    action4: ActionRefFunction,
    action5: ActionRefFunction,
    action6: ActionRefFunction,
    valueAction3: ValueActionRef,
    composer: T.r_2,
    changed: Int,
    changed1: Int,
) {
    val bannerLink = remember { T.g0_2(null, structuralEqualityPolicy()) }
    Scaffold { padding ->
        PaddedContentLambda(
            viewState, valueAction3, bannerLink, cameraPositionState,
            action1, valueAction1, onSelect, action2, valueAction2, action3, action4, action5, action6,
        ).invoke(padding, currentComposer as T.r_2, 0)
    }
}
