package app.map.action

/**
 * What the map's drawing side uses: the commands to draw and the report that one is drawn.
 */
interface DrawCommandApi : DrawCommandReceiver, DrawCommandCallback
