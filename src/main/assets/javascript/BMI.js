// Body mass index: weight [kg] / height [m]^2 (WHO), rounded to one decimal.
function ut_visibleQuestions() {
    return {};
}

function ut_visibleSections() {
    return {};
}

function ut_toolScore() {
    var weight = numberValue(inputs.weight);
    var height = numberValue(inputs.height);
    if (weight == null || height == null) return null;

    var kilograms = toKilograms(weight, unitOf(inputs.weight));
    var metres = toCentimetres(height, unitOf(inputs.height)) / 100;
    return roundTo(kilograms / square(metres), 1);
}
