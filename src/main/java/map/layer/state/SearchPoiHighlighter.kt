package map.layer.state

/**
 * Highlights on the main map the place picked from the search. The main unit is handed one; the
 * highlighting itself is not in the tree (its implementation `DefaultSearchPoiHighlighter`, which
 * the app's graph names, is in neither spelling).
 */
interface SearchPoiHighlighter
