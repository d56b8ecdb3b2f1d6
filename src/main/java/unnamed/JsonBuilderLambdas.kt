package unnamed

import app.pelreria.ui.oracle.OracleChatBaziDestinyParserKt
import kotlinx.serialization.json.JsonBuilder

/** Shrinker-merged Json builder lambdas, selected by tag as the callers construct them. */
class JsonBuilderLambdas(private val tag: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        when (tag) {
            22 -> OracleChatBaziDestinyParserKt.lenientJsonConfig(builder)
            23 -> OracleChatBaziDestinyParserKt.heluoDaYunJsonConfig(builder)
        }
    }
}
