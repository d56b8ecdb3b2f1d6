package unnamed

/** The daily guidance share card's colours under ShareCardLambda's name. */
typealias CardStyle = CardTheme
