// Rounding to a number of decimals, half up unless a RoundingMode is given.
function roundTo(value, decimals, mode) {
    var factor = Math.pow(10, decimals);
    var scaled = value * factor;
    if (mode === RoundingMode.DOWN) return Math.floor(scaled) / factor;
    if (mode === RoundingMode.UP) return Math.ceil(scaled) / factor;
    return Math.round(scaled) / factor;
}
