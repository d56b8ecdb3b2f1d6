package unnamed

/** A request a RequestHandler handles. */
interface Request

/** What a RequestHandler answers a request with. */
interface Response

/** The context a RequestHandler handles a request in. */
interface Context
