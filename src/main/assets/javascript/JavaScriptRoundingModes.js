// Rounding modes understood by roundTo (JavaScriptRound.js).
var RoundingMode = {
    HALF_UP: "halfUp",
    DOWN: "down",
    UP: "up"
};
