package unnamed

import app.pelreria.data.remote.dto.CalculationProcessDto

/** The calculation steps as they type out on the picture divination screen, one line each; empty names are left out. */
fun calculationProcessText(process: CalculationProcessDto): String = listOfNotNull(
	"上卦：${process.upper_gua_name}（${process.upper_gua_num}）${process.upper_gua_reason}".takeIf { process.upper_gua_name.isNotBlank() },
	"下卦：${process.lower_gua_name}（${process.lower_gua_num}）".takeIf { process.lower_gua_name.isNotBlank() },
	"时数：${process.time_num}（${process.hour}时）",
	"动爻：第${process.moving_line_idx}爻",
	process.ben_gua_name?.takeIf { it.isNotBlank() }?.let { "本卦：$it" },
	process.zhi_gua_name?.takeIf { it.isNotBlank() }?.let { "之卦：$it" },
).joinToString("\n")
