// Conversions to the units the formulas are written in (the unit ids of the tool specs).
var POUNDS_PER_KILOGRAM = 2.20462262;

function toKilograms(value, unit) {
    return unit === "lb" ? value / POUNDS_PER_KILOGRAM : value;
}

function toCentimetres(value, unit) {
    return unit === "m" ? value * 100 : value;
}
