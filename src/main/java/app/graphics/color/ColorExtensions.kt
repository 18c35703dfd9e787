package app.graphics.color

/** The colour that a KPI colour set (a gradient's colours, KpiColors) shows as one: its first colour. */
fun IntArray.toAndroidColor(): Int = first()
