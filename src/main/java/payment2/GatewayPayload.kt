package payment2

/**
 * What a payment sends to its gateway.
 */
interface GatewayPayload
