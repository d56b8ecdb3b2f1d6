package unnamed

/**
 * The home header's layouts, by ordinal: 0 account, title, camera and history; 1 home, title,
 * audio and history; 2 home only; 3 home and manual divination.
 */
enum class HomeHeaderMode { Home, Flow, HomeOnly, ManualDivination }
